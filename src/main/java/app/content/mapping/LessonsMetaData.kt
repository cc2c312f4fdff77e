/*
 * Holds the total lesson count and derives a page count from it.
 */
package app.content.mapping

data class LessonsMetaData(
    val totalCount: Int = 0
) {
  
  // Pages hold 20 lessons each
  fun getPageCount(): Int {
    // For example, 41 lessons give 3 pages and 0 give 0.
    return Math.ceil(this.totalCount.toDouble() / 20).toInt()
  }
  
}
