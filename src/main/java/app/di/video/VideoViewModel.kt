/*
 * Video screen view model adding nothing to its base class.
 */
package app.di.video

import app.base.BaseViewModel

class VideoViewModel : BaseViewModel()
