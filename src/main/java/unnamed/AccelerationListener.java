/*
 * Callback contract that receives one three-axis acceleration reading as x, y and z floats.
 */
package unnamed;

public interface AccelerationListener
{
    void onAcceleration( float x, float y, float z );
}
