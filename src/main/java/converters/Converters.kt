package converters

/** Named among the database's required type converters; the schema needs no conversion. */
class Converters
