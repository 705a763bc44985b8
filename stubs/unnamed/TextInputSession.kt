// Alias layer: the names under which the first commit calls ui's platform text-input session
// (PlatformTextInputSession, the method request it starts, the job of the session before); each
// hands on to it.
package unnamed

typealias ba = androidx.compose.ui.platform.PlatformTextInputSession
typealias f9 = androidx.compose.ui.platform.PlatformTextInputMethodRequest
typealias bg1 = kotlinx.coroutines.Job
