package app.domain.storage

interface Cancellable
