/*
 * Seven card tiers, Default through Black, with ordinals following declaration order.
 */
package com.prisavex.fx.fragment.mine.constants

enum class CardType {
    Default,
    Ordinary,
    Silver,
    Gold,
    Platinum,
    Diamond,
    Black,
}
