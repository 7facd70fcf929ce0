/*
 * Aliases only: a Completion or ConsentListener is exactly the aliased type.
 */
package app.core

/** The screens' callback names for the renamed kotlin function types. */
typealias Completion = W3.a_2
typealias ConsentListener = W3.l_2
