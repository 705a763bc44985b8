// Alias layer: the name under which the first commit calls the thread of kotlin.concurrent.thread;
// it hands on to java.lang.Thread.
package unnamed

class TaskDispatcher(block: Runnable) : Thread(block)
