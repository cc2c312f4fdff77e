/*
 * Fetches featured content from the remote API and converts it to the domain model.
 * loadFeaturedContent gives ApiExecutor a function that calls loadFeatured on the FeaturedApi
 * instance it is handed. It then maps the emitted response through FeaturedConverterFunction,
 * which looks up the FeaturedResponse-to-FeaturedDomain converter on this service's delegate.
 */
package app.featured.data

import app.api.gateway.ApiExecutor
import app.featured.response.FeaturedResponse
import app.data.converter2.Converter
import app.data.converter2.ConverterDelegate
import h.a.c.b.featured.FeaturedDomain
import app.converter.ConverterProvider
import app.converter.SingleFunction
import com.app.domain.gateway.featured.FeaturedApiService
import com.torrenix.data.getaway.featured.FeaturedApi
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

class FeaturedApiServiceImpl @Inject constructor(
    override val apiExecutor: ApiExecutor,
    override val converterDelegate: ConverterDelegate
) : FeaturedApiService {

    override fun loadFeaturedContent(): Single<FeaturedDomain> {
        val singleFunction = SingleFunction<FeaturedApi, FeaturedResponse> { it.loadFeatured() }

        return apiExecutor.execute(FeaturedApi::class.java, singleFunction)
            .map(FeaturedConverterFunction(this))
    }

    private class FeaturedConverterFunction(
        private val converterProvider: ConverterProvider
    ) : Function<FeaturedResponse, FeaturedDomain> {

        override fun apply(response: FeaturedResponse): FeaturedDomain {
            return with(converterProvider.converterDelegate) {
               convert(response, FeaturedResponse::class.java, FeaturedDomain::class.java)
            }
        }

        /**
         * Applies the converter registered for [sourceClass] -> [targetClass],
         * failing when none is registered for that pair.
         */
        private fun <From, To> ConverterDelegate.convert(
            from: From,
            sourceClass: Class<From>,
            targetClass: Class<To>
        ): To {
            val registration = converters[Pair(sourceClass, targetClass)]
            if (registration != null) {
                val registeredSource = registration.sourceClass
                // Both the assignability check and the exact target match must pass. An entry
                // keyed on the pair but naming a null or different class still ends in the
                // exception below.
                if (registeredSource != null &&
                    registeredSource.isAssignableFrom(sourceClass) &&
                    registration.targetClass == targetClass
                ) {
                    @Suppress("UNCHECKED_CAST")
                    return (registration.converter as Converter<From, To>).convert(from, this)
                }
            }
            throw IllegalArgumentException("Converter with source $sourceClass and target $targetClass not registered")
        }
    }
}
