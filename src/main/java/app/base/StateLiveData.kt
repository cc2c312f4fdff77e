/*
 * A MutableLiveData of Resource whose helpers wrap an error or data in a Resource and post it, so
 * they can be called from any thread.
 */
package app.base

import androidx.lifecycle.MutableLiveData
import app.errors.ErrorMessage

open class StateLiveData<T> : MutableLiveData<Resource<T>>() {

    fun postError(errorMessage: ErrorMessage) {
        postValue(Resource(Resource.Status.ERROR, null, errorMessage))
    }

    fun postSuccess(data: T?) {
        postValue(Resource(Resource.Status.SUCCESS, data, null))
    }
}
