/*
 * Wraps a PlayerCore built from the given string and forwards duration lookup, the source check
 * and release to it.
 */
package unnamed;

public class AudioPlayer {

    public PlayerCore player;

    public AudioPlayer(String str){
        player = new PlayerCore(str);
    }
    
    public long getDuration(){
        return  player.getDuration();
    }
    
    public boolean hasSource(){
        return player.getSource() != null;
    }
    
    public void release(){
        player.release();
    }

}
