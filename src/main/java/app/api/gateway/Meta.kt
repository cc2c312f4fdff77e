/*
 * Meta has no fields, so Gson drops whatever the "meta" object holds.
 */
package app.api.gateway

class Meta
