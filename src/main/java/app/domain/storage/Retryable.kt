package app.domain.storage

interface Retryable
