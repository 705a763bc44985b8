package unnamed

/** One swipe-to-dismiss drag: whether the screen has been told that it is being swiped away. */
class DismissState {
    @JvmField var reported = false
}
