package unnamed

/** A key of shared elements: its number and whether it is kept. */
data class ElementKeyImpl(val id: Int, val isKept: Boolean)
