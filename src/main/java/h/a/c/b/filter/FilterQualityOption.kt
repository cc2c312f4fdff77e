/*
 * A closed set of quality filter options, each passing a fixed key to FilterOption.
 */
package h.a.c.b.filter

sealed class FilterQualityOption(qualityOption: String) : FilterOption(qualityOption) {

    class All : FilterQualityOption("all")
    class Good : FilterQualityOption("good")

}
