// Stand-in for AndroidVideoCache's FileNameGenerator (the library is not on Maven Central).
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
