/*
 * Wraps a PushPolicy repository in a class with an empty body.
 */
package app.di.provider.player

import app.push.contracts.PushPolicy

class FilterRepositoryWrapper(val repository: PushPolicy) {

}
