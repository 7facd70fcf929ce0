/*
 * Holds a content Uri and a descendants flag. Equality and hash use both fields, and the classes
 * must match exactly.
 */
package work

import android.net.Uri

class ContentUriTrigger(val uri: Uri, val triggerForDescendants: Boolean) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (ContentUriTrigger::class.java != other?.javaClass) return false
    other as ContentUriTrigger
    if (uri != other.uri) return false
    return triggerForDescendants == other.triggerForDescendants
  }

  override fun hashCode(): Int {
    return uri.hashCode() * 31 + triggerForDescendants.hashCode()
  }
}
