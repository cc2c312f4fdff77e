/*
 * ApiProvider has no members, so ApiExecutorImpl casts it to reach getApi.
 */
package app.api.gateway

interface ApiProvider
