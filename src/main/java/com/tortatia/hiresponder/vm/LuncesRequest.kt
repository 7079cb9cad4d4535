/*
 * Requests the result identified by the given uuid.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.net.apiService

suspend fun luncesRequest(uuid: String): Any {
    return apiService.lunces(uuid)
}
