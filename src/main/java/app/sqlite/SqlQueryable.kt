package app.sqlite

/** A query: its SQL text and the binding of its arguments. */
interface SqlQueryable {
    val sql: String
    fun bindTo(statement: SqlBindable)
}
