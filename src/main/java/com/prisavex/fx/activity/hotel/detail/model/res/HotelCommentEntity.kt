/*
 * Holds one hotel review: the rating and its maximum, the reviewer, the text, trip details, the
 * source and a logo URL, all nullable and null by default.
 */
package com.prisavex.fx.activity.hotel.detail.model.res

/**
 * This is a plain class, not a data class, so equals, hashCode and toString are the defaults from
 * Any.
 */
class HotelCommentEntity(var dateSubmitted: String? = null,
                         var rating: String? = null,
                         var ratingMax: String? = null,
                         var ratingName: String? = null,
                         var reviewerName: String? = null,
                         var showDateSubmitted: String? = null,
                         var source: String? = null,
                         var text: String? = null,
                         var title: String? = null,
                         var travelCompanion: String? = null,
                         var tripReason: String? = null,
                         var logoUrl: String? = null
) {
}
