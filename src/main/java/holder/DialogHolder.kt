package holder

/** Holds the screen that owns a listener (BottomTabView's tab listener reaches MainActivity through it). */
open class DialogHolder(val owner: Any)
