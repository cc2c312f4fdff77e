package app.domain.storage

/** The type the content storage is handed on as (see ContentStorage). */
interface Retryable
