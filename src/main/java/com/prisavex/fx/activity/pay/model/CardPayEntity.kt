package com.prisavex.fx.activity.pay.model

/**
 * Answer of the bound-card (China Merchants Bank) pay request; its fields are not read.
 */
class CardPayEntity
