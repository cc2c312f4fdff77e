/*
 * Empty marker interface among the push contracts, declaring no members.
 */
package app.push.contracts

interface PushFilter
