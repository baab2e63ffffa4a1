/*
 * Declares an empty class with no properties, so instances carry no data.
 */
package com.prisavex.fx.activity.hotel.order.model

class PrePayReqEntity {
}
