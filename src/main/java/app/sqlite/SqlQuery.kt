/*
 * Wraps fixed SQL text as a query with nothing to bind.
 */
package app.sqlite

class SqlQuery(private val query: String) : SqlQueryable {

    override val sql: String
        get() = query

    override fun bindTo(statement: SqlBindable) = Unit
}
