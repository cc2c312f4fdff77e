package com.torrenix.app.flow.bookcontent

import app.content.Content

/**
 * The book's file name: its id, then the last part of its url without a query, e.g. book 7 at
 * ".../files/story.epub?v=2" gives "7_story.epub". A book without a url is "7.epub".
 */
fun Content.TranscriptContent.BookContent.getFormattedCaption(bookId: Int): String {
    val remoteName = bookContent?.file?.url?.substringBefore('?')?.substringAfterLast('/')
    return if (remoteName.isNullOrEmpty()) "$bookId.epub" else "${bookId}_$remoteName"
}
