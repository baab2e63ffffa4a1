/*
 * Contract for uploading a content item's media file, submitting it to publish or save, and
 * exposing storage credentials.
 */
package unnamed

import com.prisavex.fx.activity.albion.ugc.entity.UGCContentEntity
import com.prisavex.fx.activity.albion.ugc.entity.UGCOssCredentials

interface UgcUploader {
    fun getOssCredentials(): UGCOssCredentials
    fun submit(entity: UGCContentEntity?, isSave: Boolean)
    fun uploadMedia(entity: UGCContentEntity, filePath: String?)

}
