// Stand-in for MPAndroidChart's ColorTemplate (com.github.mikephil.charting.utils.ColorTemplate).
package e.b.a.a.p;

public class a {
    /** VORDIPLOM_COLORS. */
    public static final int[] g = { 0xFFC0FF8C, 0xFFFFF78C, 0xFFFFD08C, 0xFF8CEAFF, 0xFFFF8C9D };
    /** MATERIAL_COLORS. */
    public static final int[] h = { 0xFF2ECC71, 0xFFF1C40F, 0xFFE74C3C, 0xFF3498DB };
}
