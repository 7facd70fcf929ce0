/*
 * Declares three empty classes and executeRequest, which does no work and returns a new Response
 * on every call.
 */
package app.sync

// The parts GuardedRequest names (an orphan with no callers): the client and scheduler it holds, and the
// blocking request step with its response.

class RequestClient

class Scheduler

class Response

/** The blocking request step; GuardedRequest runs it interruptibly while holding a permit. */
fun executeRequest(): Response = Response()
