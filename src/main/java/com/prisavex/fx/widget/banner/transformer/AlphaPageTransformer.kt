package com.prisavex.fx.widget.banner.transformer

/**
 * The fade-in/out page transformer of the served banner library (com.youth.banner).
 */
typealias AlphaPageTransformer = com.youth.banner.transformer.AlphaPageTransformer
