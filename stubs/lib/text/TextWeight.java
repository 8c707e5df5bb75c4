package text;

/** Stand-in for Compose's FontWeight companion under a second readable name. */
public interface TextWeight extends FontWeight {
    L0.l_2 bold = L0.l_2.i_2;
    L0.l_2 semiBold = L0.l_2.h;
    L0.l_2 medium = new L0.l_2(500);
    L0.l_2 regular = new L0.l_2(400);
}
