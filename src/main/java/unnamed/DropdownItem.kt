package unnamed

/** One entry of a glass menu: its position, its label and what a click on it does. */
class DropdownItem(@JvmField val index: Int, @JvmField val label: CharSequence, @JvmField val onClick: Function0<*>)
