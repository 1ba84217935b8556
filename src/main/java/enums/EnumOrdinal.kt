package enums

/** R8's enum-unboxing helper: the ordinal of a 1-based enum value (1 asc, 2 desc, 3 featured). */
object EnumOrdinal {
    @JvmStatic
    fun of(value: Int): Int = value - 1
}
