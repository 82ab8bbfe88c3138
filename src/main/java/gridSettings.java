/*
 * Shared static colors and line widths: blue for the orthogonal grid, red for the base, and width
 * 1.
 */
import java.awt.Color;

//================================================================================
//==============================================================================
class gridSettings{
    static Color orthoColor=Color.blue;
    static Color baseColor=Color.red;
    static float lineWidth=1.0f;
    static float lineWidth2=1.0f;
    static float lineWidth3=1.0f;
}
