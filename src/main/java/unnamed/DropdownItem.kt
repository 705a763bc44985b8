package unnamed

/** One entry of a glass menu: its position, its label and what a click on it does. */
class DropdownItem(@JvmField val index: Int, @JvmField val label: CharSequence, @JvmField val onClick: Function0<*>) : MenuEntry

/** A glass menu's entry, as the settings value row types its menu (see DropdownItem). */
interface MenuEntry
