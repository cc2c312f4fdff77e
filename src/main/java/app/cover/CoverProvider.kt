package app.cover

// Marker interface for cover image resolvers.
interface CoverProvider
