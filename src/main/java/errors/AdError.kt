package errors

/** A consent request or form error. */
typealias AdError = com.google.android.ump.FormError
