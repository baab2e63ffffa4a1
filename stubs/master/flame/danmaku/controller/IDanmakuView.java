// Stand-in for DanmakuFlameMaster's view interface (the library is not on Maven Central); the app
// only uses it as a type.
package master.flame.danmaku.controller;

public interface IDanmakuView {
    void show();

    void hide();

    boolean isShown();
}
