// Stand-ins for Fetch2's Priority, NetworkType, PrioritySort, Status and Error (Fetch2 3.x, not
// served by the registry).
package com.tonyodev.fetch2

enum class Priority { LOW, NORMAL, HIGH }

/** The stand-in downloads over any network. */
enum class NetworkType { ALL }

/** Among downloads of one priority, ASC starts the oldest first and DESC the newest. */
enum class PrioritySort { ASC, DESC }

enum class Status { QUEUED, DOWNLOADING, COMPLETED, FAILED, CANCELLED, REMOVED }

/** Why a download failed: the server answered with a failure status, or reading or writing failed. */
enum class Error { NONE, REQUEST_NOT_SUCCESSFUL, UNKNOWN_IO_ERROR }
