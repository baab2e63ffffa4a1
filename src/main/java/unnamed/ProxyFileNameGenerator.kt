package unnamed

import com.danikula.videocache.file.FileNameGenerator

/**
 * Names the video proxy's cache files the way FileNameEncoder names downloaded start-screen
 * videos, so a video cached by either is found under the same file name.
 */
class ProxyFileNameGenerator : FileNameGenerator {
    override fun generate(url: String?): String = FileNameEncoder.encode(url)
}
