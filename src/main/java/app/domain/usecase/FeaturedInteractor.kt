/*
 * Holds a PushHandler as featuredRepository; the class body is empty.
 */
package app.domain.usecase

import app.push.contracts.PushHandler

class FeaturedInteractor(
    val featuredRepository: PushHandler
) {

}
