/*
 * Holds a hotel's guest rating values as nullable strings, most paired with a max field for the
 * same category, plus a hotel id and an overall label.
 */
package com.prisavex.fx.activity.hotel.detail.model.res

/**
 * A plain class rather than a data class, so equality is by reference and there is no generated
 * copy; hotelId starts at 0 but may be set to null.
 */
class RateDetailEntity(
    var guestAmenities: String? = null,
    var guestCleanliness: String? = null,
    var guestComfort: String? = null,
    var guestCondition: String? = null,
    var guestLocation: String? = null,
    var guestNeighborhood: String? = null,
    var guestOverall: String? = null,
    var guestQuality: String? = null,
    var guestRecommendationPercent: String? = null,
    var guestService: String? = null,
    var guestvarue: String? = null,
    var hotelId: Int? = 0,
    var maxGuestAmenities: String? = null,
    var maxGuestCleanliness: String? = null,
    var maxGuestComfort: String? = null,
    var maxGuestCondition: String? = null,
    var maxGuestLocation: String? = null,
    var maxGuestNeighborhood: String? = null,
    var maxGuestOverall: String? = null,
    var maxGuestQuality: String? = null,
    var maxGuestService: String? = null,
    var maxGuestvarue: String? = null,
    var guestOverallName: String? = null
)
