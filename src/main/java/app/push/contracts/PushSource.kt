/*
 * Empty marker interface among the push contracts, with no members.
 */
package app.push.contracts

interface PushSource
