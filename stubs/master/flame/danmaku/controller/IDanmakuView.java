// Stand-in for DanmakuFlameMaster's view interface (the library is not on Maven Central); the app
// uses it as a view type.
package master.flame.danmaku.controller;

public interface IDanmakuView {
    void show();

    void hide();

    boolean isShown();

    void setVisibility(int visibility);
}
