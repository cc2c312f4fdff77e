package app.domain.storage

interface Expirable
