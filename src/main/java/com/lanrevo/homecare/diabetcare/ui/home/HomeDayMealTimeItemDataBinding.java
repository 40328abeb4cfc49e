/*
 * Shows one meal-time item: it pushes thirteen bound values (a title, an icon name, glycemia,
 * bolus and glucides numbers, an ancetone string, a color, a GlycemiaLevel and five booleans) into
 * the views of the item_home_day_meal_time layout. Each setter stores its value, ORs its own bit
 * into mDirtyFlags and asks the base class for a rebind. executeBindings then takes and clears
 * those bits under the object's lock and updates only the views whose inputs changed.
 * invalidateAll sets bit 0x2000, which every mask in executeBindings contains, so a full pass
 * refreshes every view and also sets the fixed triangle directions. Instances come from the static
 * inflate and bind factories, which check the root view's tag.
 */
package com.lanrevo.homecare.diabetcare.ui.home;

import com.lanrevo.homecare.diabetcare.R;

public class HomeDayMealTimeItemDataBinding extends android.databinding.ViewDataBinding {
	
	// Included layouts
	private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
	
	// Views with IDs
	private static final android.util.SparseIntArray viewsWithIds;
	static {
		// Maps five resource ids to their slots (61 to 65) in the bindings array built by
		// mapBindings; the constructor reads those five slots into the public fields. The other
		// slots, 0 to 60, are filled by mapBindings from the layout itself.
		viewsWithIds = new android.util.SparseIntArray();
		
		viewsWithIds.put(R.id.edit, 61);
		viewsWithIds.put(R.id.container, 62);
		viewsWithIds.put(R.id.glycemia_unit, 63);
		viewsWithIds.put(R.id.bolus_unit, 64);
		viewsWithIds.put(R.id.glucides_unit, 65);
	}
	
	// Variables
	private java.lang.String mAncetone;
	/**
	 * The three Float values may be null; executeBindings hides the matching row (GONE) when the
	 * value is null.
	 */
	private java.lang.Float mBolusValue;
	/**
	 * Stays 0 until setColor is called, so the first full pass paints every triangle with the
	 * color int 0.
	 */
	private int mColor;
	private java.lang.Float mGlucidesValue;
	private java.lang.Float mGlycemiaValue;
	private java.lang.String mIcon;
	/**
	 * Each flag picks between the bound color and a fixed resource color for its own part of the
	 * level scale; none of them is checked against mLevel or against the other flags.
	 */
	private boolean mIsHigh;
	private boolean mIsLow;
	private boolean mIsOk;
	private boolean mIsVeryHigh;
	private boolean mIsVeryLow;
	/**
	 * Compared by identity against thirteen GlycemiaLevel constants; exactly one level container
	 * is made visible when it matches, and a null level matches none, so all thirteen are GONE.
	 */
	private com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel mLevel;
	private java.lang.String mTitleHeader;
	
	// Dirty flag
	private long mDirtyFlags = -1;
	
	// Children binding
	public final android.widget.TextView bolusUnit;
	/**
	 * Public view references for the five views looked up by id; the caller can use them directly,
	 * and executeBindings never writes to them.
	 */
	public final android.widget.LinearLayout container;
	public final android.widget.ImageView edit;
	public final android.widget.TextView glucidesUnit;
	public final android.widget.TextView glycemiaUnit;
	/**
	 * Each boundViewN holds the view in slot N of the bindings array. For example, boundView4 is
	 * slot 4, which receives the glycemia number.
	 */
	private final android.widget.LinearLayout boundView0;
	private final android.support.design.widget.FloatingActionButton boundView1;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView10;
	private final android.widget.RelativeLayout boundView11;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView12;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView13;
	private final android.widget.RelativeLayout boundView14;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView15;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView16;
	private final android.view.View boundView17;
	private final android.view.View boundView18;
	private final android.widget.TextView boundView2;
	private final android.widget.TextView boundView20;
	private final android.widget.TextView boundView21;
	private final android.widget.TextView boundView22;
	private final android.widget.RelativeLayout boundView23;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView24;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView25;
	private final android.widget.RelativeLayout boundView26;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView27;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView28;
	private final android.widget.RelativeLayout boundView29;
	private final android.widget.RelativeLayout boundView3;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView30;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView31;
	private final android.widget.RelativeLayout boundView32;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView33;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView34;
	private final android.widget.RelativeLayout boundView35;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView36;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView37;
	private final android.widget.RelativeLayout boundView38;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView39;
	private final android.widget.TextView boundView4;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView40;
	private final android.widget.RelativeLayout boundView41;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView42;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView43;
	private final android.view.View boundView44;
	private final com.lanrevo.homecare.diabetcare.ui.common.CircularView boundView45;
	private final android.widget.RelativeLayout boundView46;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView47;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView48;
	private final android.widget.RelativeLayout boundView49;
	private final android.widget.LinearLayout boundView5;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView50;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView51;
	private final android.widget.RelativeLayout boundView52;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView53;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView54;
	private final android.widget.RelativeLayout boundView55;
	private final android.widget.TextView boundView56;
	private final android.widget.RelativeLayout boundView57;
	private final android.widget.TextView boundView58;
	private final android.widget.LinearLayout boundView59;
	private final android.view.View boundView6;
	private final android.widget.TextView boundView60;
	private final com.lanrevo.homecare.diabetcare.ui.common.CircularView boundView7;
	private final android.widget.RelativeLayout boundView8;
	private final com.lanrevo.homecare.diabetcare.ui.common.TriangleView boundView9;
	/**
	 * Read from slot 19. The only binding on it is the white circle color that is set on each full
	 * pass.
	 */
	public final com.lanrevo.homecare.diabetcare.ui.common.CircularView ok;
	
	/**
	 * Must be given the layout root. bind checks its tag before calling here, because every cast
	 * below depends on the slot layout of item_home_day_meal_time.
	 */
	public HomeDayMealTimeItemDataBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
		// The 0 registers no observable fields with the base class, which is why onFieldChange has
		// nothing to react to.
		super(bindingComponent, root, 0);
		// Builds 66 slots (indices 0 to 65): 0 to 60 come from the layout and 61 to 65 from
		// viewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 66, includedLayouts, viewsWithIds);
		this.bolusUnit = (android.widget.TextView) bindings[64];
		this.container = (android.widget.LinearLayout) bindings[62];
		this.edit = (android.widget.ImageView) bindings[61];
		this.glucidesUnit = (android.widget.TextView) bindings[65];
		this.glycemiaUnit = (android.widget.TextView) bindings[63];
		this.boundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears each bound view's tag once its slot is known. Only the root keeps a tag, set by
		// setRootTag below.
		this.boundView0.setTag(null);
		this.boundView1 = (android.support.design.widget.FloatingActionButton) bindings[1];
		this.boundView1.setTag(null);
		this.boundView10 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[10];
		this.boundView10.setTag(null);
		this.boundView11 = (android.widget.RelativeLayout) bindings[11];
		this.boundView11.setTag(null);
		this.boundView12 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[12];
		this.boundView12.setTag(null);
		this.boundView13 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[13];
		this.boundView13.setTag(null);
		this.boundView14 = (android.widget.RelativeLayout) bindings[14];
		this.boundView14.setTag(null);
		this.boundView15 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[15];
		this.boundView15.setTag(null);
		this.boundView16 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[16];
		this.boundView16.setTag(null);
		this.boundView17 = (android.view.View) bindings[17];
		this.boundView17.setTag(null);
		this.boundView18 = (android.view.View) bindings[18];
		this.boundView18.setTag(null);
		this.boundView2 = (android.widget.TextView) bindings[2];
		this.boundView2.setTag(null);
		this.boundView20 = (android.widget.TextView) bindings[20];
		this.boundView20.setTag(null);
		this.boundView21 = (android.widget.TextView) bindings[21];
		this.boundView21.setTag(null);
		this.boundView22 = (android.widget.TextView) bindings[22];
		this.boundView22.setTag(null);
		this.boundView23 = (android.widget.RelativeLayout) bindings[23];
		this.boundView23.setTag(null);
		this.boundView24 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[24];
		this.boundView24.setTag(null);
		this.boundView25 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[25];
		this.boundView25.setTag(null);
		this.boundView26 = (android.widget.RelativeLayout) bindings[26];
		this.boundView26.setTag(null);
		this.boundView27 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[27];
		this.boundView27.setTag(null);
		this.boundView28 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[28];
		this.boundView28.setTag(null);
		this.boundView29 = (android.widget.RelativeLayout) bindings[29];
		this.boundView29.setTag(null);
		this.boundView3 = (android.widget.RelativeLayout) bindings[3];
		this.boundView3.setTag(null);
		this.boundView30 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[30];
		this.boundView30.setTag(null);
		this.boundView31 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[31];
		this.boundView31.setTag(null);
		this.boundView32 = (android.widget.RelativeLayout) bindings[32];
		this.boundView32.setTag(null);
		this.boundView33 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[33];
		this.boundView33.setTag(null);
		this.boundView34 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[34];
		this.boundView34.setTag(null);
		this.boundView35 = (android.widget.RelativeLayout) bindings[35];
		this.boundView35.setTag(null);
		this.boundView36 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[36];
		this.boundView36.setTag(null);
		this.boundView37 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[37];
		this.boundView37.setTag(null);
		this.boundView38 = (android.widget.RelativeLayout) bindings[38];
		this.boundView38.setTag(null);
		this.boundView39 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[39];
		this.boundView39.setTag(null);
		this.boundView4 = (android.widget.TextView) bindings[4];
		this.boundView4.setTag(null);
		this.boundView40 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[40];
		this.boundView40.setTag(null);
		this.boundView41 = (android.widget.RelativeLayout) bindings[41];
		this.boundView41.setTag(null);
		this.boundView42 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[42];
		this.boundView42.setTag(null);
		this.boundView43 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[43];
		this.boundView43.setTag(null);
		this.boundView44 = (android.view.View) bindings[44];
		this.boundView44.setTag(null);
		this.boundView45 = (com.lanrevo.homecare.diabetcare.ui.common.CircularView) bindings[45];
		this.boundView45.setTag(null);
		this.boundView46 = (android.widget.RelativeLayout) bindings[46];
		this.boundView46.setTag(null);
		this.boundView47 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[47];
		this.boundView47.setTag(null);
		this.boundView48 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[48];
		this.boundView48.setTag(null);
		this.boundView49 = (android.widget.RelativeLayout) bindings[49];
		this.boundView49.setTag(null);
		this.boundView5 = (android.widget.LinearLayout) bindings[5];
		this.boundView5.setTag(null);
		this.boundView50 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[50];
		this.boundView50.setTag(null);
		this.boundView51 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[51];
		this.boundView51.setTag(null);
		this.boundView52 = (android.widget.RelativeLayout) bindings[52];
		this.boundView52.setTag(null);
		this.boundView53 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[53];
		this.boundView53.setTag(null);
		this.boundView54 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[54];
		this.boundView54.setTag(null);
		this.boundView55 = (android.widget.RelativeLayout) bindings[55];
		this.boundView55.setTag(null);
		this.boundView56 = (android.widget.TextView) bindings[56];
		this.boundView56.setTag(null);
		this.boundView57 = (android.widget.RelativeLayout) bindings[57];
		this.boundView57.setTag(null);
		this.boundView58 = (android.widget.TextView) bindings[58];
		this.boundView58.setTag(null);
		this.boundView59 = (android.widget.LinearLayout) bindings[59];
		this.boundView59.setTag(null);
		this.boundView6 = (android.view.View) bindings[6];
		this.boundView6.setTag(null);
		this.boundView60 = (android.widget.TextView) bindings[60];
		this.boundView60.setTag(null);
		this.boundView7 = (com.lanrevo.homecare.diabetcare.ui.common.CircularView) bindings[7];
		this.boundView7.setTag(null);
		this.boundView8 = (android.widget.RelativeLayout) bindings[8];
		this.boundView8.setTag(null);
		this.boundView9 = (com.lanrevo.homecare.diabetcare.ui.common.TriangleView) bindings[9];
		this.boundView9.setTag(null);
		// Slot 19 has no boundView field because this CircularView is exposed as the public field
		// ok.
		this.ok = (com.lanrevo.homecare.diabetcare.ui.common.CircularView) bindings[19];
		this.ok.setTag(null);
		// Ties the root view to this binding object so the view can be mapped back to it later.
		setRootTag(root);
		// Needed before any setter runs. It sets the flags to 0x2000 so the first executeBindings
		// writes every view, including the fixed triangle directions and the white ok circle.
		invalidateAll();
	}
	
	/**
	 * Assigns rather than ORs, which drops any pending per-variable bits. Nothing is lost, because
	 * every mask tested in executeBindings includes 0x2000, so all views are recomputed from the
	 * current fields.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2000L;
		}
		requestRebind();
	}
	
	/**
	 * True while any bit is set. The field starts at -1 (all bits set), so this is true even
	 * before the constructor's invalidateAll runs.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Routes a variable id to its typed setter and returns false for ids this layout does not
	 * bind. A value of the wrong type throws ClassCastException. For the int and boolean setters,
	 * a null value throws NullPointerException when the cast result is unboxed.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
			case 4:
				setAncetone((java.lang.String) variable);
				break;
			case 12:
				setBolusValue((java.lang.Float) variable);
				break;
			case 15:
				setColor((java.lang.Integer) variable);
				break;
			case 39:
				setGlucidesValue((java.lang.Float) variable);
				break;
			case 44:
				setGlycemiaValue((java.lang.Float) variable);
				break;
			case 52:
				setIcon((java.lang.String) variable);
				break;
			case 60:
				setIsHigh((java.lang.Boolean) variable);
				break;
			case 61:
				setIsLow((java.lang.Boolean) variable);
				break;
			case 62:
				setIsOk((java.lang.Boolean) variable);
				break;
			case 64:
				setIsVeryHigh((java.lang.Boolean) variable);
				break;
			case 65:
				setIsVeryLow((java.lang.Boolean) variable);
				break;
			case 67:
				setLevel((com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel) variable);
				break;
			case 110:
				setTitleHeader((java.lang.String) variable);
				break;
			default:
				variableSet = false;
				break;
		}
		return variableSet;
	}
	
	/**
	 * Sets bit 0x1. executeBindings tests it with mask 0x2001, which controls the visibility of
	 * boundView3 and boundView5 and the number shown in boundView4.
	 */
	public void setGlycemiaValue(java.lang.Float GlycemiaValue) {
		this.mGlycemiaValue = GlycemiaValue;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		super.requestRebind();
	}
	public java.lang.Float getGlycemiaValue() {
		return mGlycemiaValue;
	}
	/**
	 * Sets bit 0x2, which appears in the masks for the triangle colors and for the isOk, isLow,
	 * isHigh, isVeryHigh and isVeryLow colors. A color change therefore repaints every part that
	 * currently shows the bound color.
	 */
	public void setColor(int Color) {
		this.mColor = Color;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		super.requestRebind();
	}
	public int getColor() {
		return mColor;
	}
	/**
	 * Sets bit 0x4. Mask 0x2006 picks the boundView17 background (the color or grey_light), and
	 * mask 0x2004 picks the boundView21 text color (white or text_second_primary).
	 */
	public void setIsLow(boolean IsLow) {
		this.mIsLow = IsLow;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		super.requestRebind();
	}
	public boolean getIsLow() {
		return mIsLow;
	}
	/**
	 * Sets bit 0x8. Mask 0x200a refreshes the boundView20 text color whenever isOk or the color
	 * changes.
	 */
	public void setIsOk(boolean IsOk) {
		this.mIsOk = IsOk;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		super.requestRebind();
	}
	public boolean getIsOk() {
		return mIsOk;
	}
	/**
	 * Sets bit 0x10. Mask 0x2010 re-evaluates the visibility of all thirteen level containers at
	 * once.
	 */
	public void setLevel(com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel Level) {
		this.mLevel = Level;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		super.requestRebind();
	}
	public com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel getLevel() {
		return mLevel;
	}
	/**
	 * Sets bit 0x20. Mask 0x2020 shows or hides boundView57 and writes the value into boundView58.
	 */
	public void setGlucidesValue(java.lang.Float GlucidesValue) {
		this.mGlucidesValue = GlucidesValue;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		super.requestRebind();
	}
	public java.lang.Float getGlucidesValue() {
		return mGlucidesValue;
	}
	/**
	 * Sets bit 0x40. Mask 0x2042 recolors the boundView44 background and the boundView45 circle.
	 */
	public void setIsVeryHigh(boolean IsVeryHigh) {
		this.mIsVeryHigh = IsVeryHigh;
		synchronized(this) {
			mDirtyFlags |= 0x40L;
		}
		super.requestRebind();
	}
	public boolean getIsVeryHigh() {
		return mIsVeryHigh;
	}
	/**
	 * Sets bit 0x80. Mask 0x2082 picks the boundView18 background, and mask 0x2080 picks the
	 * boundView22 text color.
	 */
	public void setIsHigh(boolean IsHigh) {
		this.mIsHigh = IsHigh;
		synchronized(this) {
			mDirtyFlags |= 0x80L;
		}
		super.requestRebind();
	}
	public boolean getIsHigh() {
		return mIsHigh;
	}
	/**
	 * Sets bit 0x100. Mask 0x2100 shows or hides boundView55 and writes the value into
	 * boundView56.
	 */
	public void setBolusValue(java.lang.Float BolusValue) {
		this.mBolusValue = BolusValue;
		synchronized(this) {
			mDirtyFlags |= 0x100L;
		}
		super.requestRebind();
	}
	public java.lang.Float getBolusValue() {
		return mBolusValue;
	}
	/**
	 * Sets bit 0x200. Mask 0x2200 passes the string to DataBindingUtils.setImageKey for the
	 * floating action button in slot 1.
	 */
	public void setIcon(java.lang.String Icon) {
		this.mIcon = Icon;
		synchronized(this) {
			mDirtyFlags |= 0x200L;
		}
		super.requestRebind();
	}
	public java.lang.String getIcon() {
		return mIcon;
	}
	/**
	 * Sets bit 0x400. Mask 0x2402 recolors the boundView6 background and the boundView7 circle.
	 */
	public void setIsVeryLow(boolean IsVeryLow) {
		this.mIsVeryLow = IsVeryLow;
		synchronized(this) {
			mDirtyFlags |= 0x400L;
		}
		super.requestRebind();
	}
	public boolean getIsVeryLow() {
		return mIsVeryLow;
	}
	/**
	 * Sets bit 0x800. Mask 0x2800 writes the string into boundView2 as it is.
	 */
	public void setTitleHeader(java.lang.String TitleHeader) {
		this.mTitleHeader = TitleHeader;
		synchronized(this) {
			mDirtyFlags |= 0x800L;
		}
		super.requestRebind();
	}
	public java.lang.String getTitleHeader() {
		return mTitleHeader;
	}
	/**
	 * Sets bit 0x1000. Mask 0x3000 sets the text of boundView60 and hides boundView59 when the
	 * string is null or empty.
	 */
	public void setAncetone(java.lang.String Ancetone) {
		this.mAncetone = Ancetone;
		synchronized(this) {
			mDirtyFlags |= 0x1000L;
		}
		super.requestRebind();
	}
	public java.lang.String getAncetone() {
		return mAncetone;
	}
	
	/**
	 * Always false, since no observable fields were registered and no field change ever needs a
	 * rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	/**
	 * One pass is done in three phases: take the bits, compute each derived visibility or color
	 * only when a mask that feeds it is set, then write to each view only when its own mask is
	 * set. For example, after setIsHigh(true) alone the bits are 0x80. Masks 0x2082 and 0x2080
	 * match, so boundView18 gets the bound color and boundView22 gets white text, and every other
	 * view is left untouched.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the bits under the lock means a setter called during this pass sets
		// a fresh bit and schedules another pass, instead of being wiped out.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int isLowValueTextColor = 0;
		int levelLowLessVisibility = 0;
		// Fields are copied into locals once, so the whole pass works from one consistent set of
		// values.
		java.lang.Float glycemiaValue = mGlycemiaValue;
		int glucidesValueVisibility = 0;
		int levelVeryHighVisibility = 0;
		int levelHighMoreVisibility = 0;
		int isVeryHighColor = 0;
		int levelVeryLowLessVisibility = 0;
		int glycemiaValueVisibility = 0;
		int color = mColor;
		int levelHighLessVisibility = 0;
		boolean isLow = mIsLow;
		int levelVeryHighMoreVisibility = 0;
		int isHighValueTextColor = 0;
		boolean isOk = mIsOk;
		com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel level = mLevel;
		int isOkValueTextColor = 0;
		int levelLowMoreVisibility = 0;
		java.lang.Float glucidesValue = mGlucidesValue;
		int levelHighVisibility = 0;
		int isVeryLowColor = 0;
		int isLowColor = 0;
		int levelOkVisibility = 0;
		int levelLowVisibility = 0;
		boolean isVeryHigh = mIsVeryHigh;
		boolean isHigh = mIsHigh;
		int levelVeryLowVisibility = 0;
		java.lang.Float bolusValue = mBolusValue;
		int bolusValueVisibility = 0;
		int levelVeryHighLessVisibility = 0;
		java.lang.String icon = mIcon;
		int levelVeryLowMoreVisibility = 0;
		boolean isVeryLow = mIsVeryLow;
		int isHighColor = 0;
		java.lang.String titleHeader = mTitleHeader;
		int ancetoneVisibility = 0;
		java.lang.String ancetone = mAncetone;
		
		// A null glycemia value gives GONE, and any non-null value, including 0, gives VISIBLE.
		if ((dirtyFlags & 0x2001L) != 0) {
			boolean glycemiaValueNotNull = (glycemiaValue) != (null);
			// The branch bits ORed into dirtyFlags here and below change only the local copy. They
			// never reach mDirtyFlags, so they cannot trigger another pass.
			if((dirtyFlags & 0x2001L) != 0) {
				if(glycemiaValueNotNull) {
						dirtyFlags |= 0x20000000L;
				}
				else {
						dirtyFlags |= 0x10000000L;
				}
			}
			glycemiaValueVisibility = glycemiaValueNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
		}
		// Mask 0x2006 also covers a color change, which affects isLowColor. The text color below
		// uses 0x2004 only, because it does not depend on the bound color.
		if ((dirtyFlags & 0x2006L) != 0) {
			if((dirtyFlags & 0x2004L) != 0) {
				if(isLow) {
						dirtyFlags |= 0x8000L;
				}
				else {
						dirtyFlags |= 0x4000L;
				}
			}
			if((dirtyFlags & 0x2006L) != 0) {
				if(isLow) {
						dirtyFlags |= 0x200000000000L;
				}
				else {
						dirtyFlags |= 0x100000000000L;
				}
			}
			if ((dirtyFlags & 0x2004L) != 0) {
				if (isLow) {
					isLowValueTextColor = getRoot().getResources().getColor(R.color.white);
				}
				else {
					isLowValueTextColor = getRoot().getResources().getColor(R.color.text_second_primary);
				}
			}
		}
		// The isOk result itself is used further down, in the color block with the same mask.
		if ((dirtyFlags & 0x200aL) != 0) {
			if((dirtyFlags & 0x200aL) != 0) {
				if(isOk) {
						dirtyFlags |= 0x2000000000L;
				}
				else {
						dirtyFlags |= 0x1000000000L;
				}
			}
		}
		// All thirteen comparisons run together because a single level change can hide the old
		// container and show the new one.
		if ((dirtyFlags & 0x2010L) != 0) {
			boolean isLevelLowLess = (level) == (com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel.LOW_LESS);
			boolean isLevelVeryHigh = (level) == (com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel.VERY_HIGH);
			boolean isLevelVeryLow = (level) == (com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel.VERY_LOW);
			boolean isLevelHighLess = (level) == (com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel.HIGH_LESS);
			boolean isLevelVeryHighLess = (level) == (com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel.VERY_HIGH_LESS);
			boolean isLevelHigh = (level) == (com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel.HIGH);
			boolean isLevelVeryHighMore = (level) == (com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel.VERY_HIGH_MORE);
			boolean isLevelLowMore = (level) == (com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel.LOW_MORE);
			boolean isLevelLow = (level) == (com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel.LOW);
			boolean isLevelOk = (level) == (com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel.OK);
			boolean isLevelHighMore = (level) == (com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel.HIGH_MORE);
			boolean isLevelVeryLowMore = (level) == (com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel.VERY_LOW_MORE);
			boolean isLevelVeryLowLess = (level) == (com.lanrevo.homecare.diabetcare.applogic.glycemiaobjectif.entity.GlycemiaLevel.VERY_LOW_LESS);
			if((dirtyFlags & 0x2010L) != 0) {
				if(isLevelLowLess) {
						dirtyFlags |= 0x20000L;
				}
				else {
						dirtyFlags |= 0x10000L;
				}
			}
			if((dirtyFlags & 0x2010L) != 0) {
				if(isLevelVeryHigh) {
						dirtyFlags |= 0x200000L;
				}
				else {
						dirtyFlags |= 0x100000L;
				}
			}
			if((dirtyFlags & 0x2010L) != 0) {
				if(isLevelVeryLow) {
						dirtyFlags |= 0x8000000000000L;
				}
				else {
						dirtyFlags |= 0x4000000000000L;
				}
			}
			if((dirtyFlags & 0x2010L) != 0) {
				if(isLevelHighLess) {
						dirtyFlags |= 0x80000000L;
				}
				else {
						dirtyFlags |= 0x40000000L;
				}
			}
			if((dirtyFlags & 0x2010L) != 0) {
				if(isLevelVeryHighLess) {
						dirtyFlags |= 0x80000000000000L;
				}
				else {
						dirtyFlags |= 0x40000000000000L;
				}
			}
			if((dirtyFlags & 0x2010L) != 0) {
				if(isLevelHigh) {
						dirtyFlags |= 0x20000000000L;
				}
				else {
						dirtyFlags |= 0x10000000000L;
				}
			}
			if((dirtyFlags & 0x2010L) != 0) {
				if(isLevelVeryHighMore) {
						dirtyFlags |= 0x200000000L;
				}
				else {
						dirtyFlags |= 0x100000000L;
				}
			}
			if((dirtyFlags & 0x2010L) != 0) {
				if(isLevelLowMore) {
						dirtyFlags |= 0x8000000000L;
				}
				else {
						dirtyFlags |= 0x4000000000L;
				}
			}
			if((dirtyFlags & 0x2010L) != 0) {
				if(isLevelLow) {
						dirtyFlags |= 0x2000000000000L;
				}
				else {
						dirtyFlags |= 0x1000000000000L;
				}
			}
			if((dirtyFlags & 0x2010L) != 0) {
				if(isLevelOk) {
						dirtyFlags |= 0x800000000000L;
				}
				else {
						dirtyFlags |= 0x400000000000L;
				}
			}
			if((dirtyFlags & 0x2010L) != 0) {
				if(isLevelHighMore) {
						dirtyFlags |= 0x800000L;
				}
				else {
						dirtyFlags |= 0x400000L;
				}
			}
			if((dirtyFlags & 0x2010L) != 0) {
				if(isLevelVeryLowMore) {
						dirtyFlags |= 0x200000000000000L;
				}
				else {
						dirtyFlags |= 0x100000000000000L;
				}
			}
			if((dirtyFlags & 0x2010L) != 0) {
				if(isLevelVeryLowLess) {
						dirtyFlags |= 0x8000000L;
				}
				else {
						dirtyFlags |= 0x4000000L;
				}
			}
			// At most one of these is VISIBLE. For example, setLevel(GlycemiaLevel.OK) shows only
			// boundView23, and the other twelve containers become GONE.
			levelLowLessVisibility = isLevelLowLess ? android.view.View.VISIBLE : android.view.View.GONE;
			levelVeryHighVisibility = isLevelVeryHigh ? android.view.View.VISIBLE : android.view.View.GONE;
			levelVeryLowVisibility = isLevelVeryLow ? android.view.View.VISIBLE : android.view.View.GONE;
			levelHighLessVisibility = isLevelHighLess ? android.view.View.VISIBLE : android.view.View.GONE;
			levelVeryHighLessVisibility = isLevelVeryHighLess ? android.view.View.VISIBLE : android.view.View.GONE;
			levelHighVisibility = isLevelHigh ? android.view.View.VISIBLE : android.view.View.GONE;
			levelVeryHighMoreVisibility = isLevelVeryHighMore ? android.view.View.VISIBLE : android.view.View.GONE;
			levelLowMoreVisibility = isLevelLowMore ? android.view.View.VISIBLE : android.view.View.GONE;
			levelLowVisibility = isLevelLow ? android.view.View.VISIBLE : android.view.View.GONE;
			levelOkVisibility = isLevelOk ? android.view.View.VISIBLE : android.view.View.GONE;
			levelHighMoreVisibility = isLevelHighMore ? android.view.View.VISIBLE : android.view.View.GONE;
			levelVeryLowMoreVisibility = isLevelVeryLowMore ? android.view.View.VISIBLE : android.view.View.GONE;
			levelVeryLowLessVisibility = isLevelVeryLowLess ? android.view.View.VISIBLE : android.view.View.GONE;
		}
		// Same rule as glycemia: null hides the row, and any number, including 0, shows it.
		if ((dirtyFlags & 0x2020L) != 0) {
			boolean glucidesValueNotNull = (glucidesValue) != (null);
			if((dirtyFlags & 0x2020L) != 0) {
				if(glucidesValueNotNull) {
						dirtyFlags |= 0x80000L;
				}
				else {
						dirtyFlags |= 0x40000L;
				}
			}
			glucidesValueVisibility = glucidesValueNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
		}
		// Only records the branch; the isVeryHigh color itself is chosen further down under the
		// same mask.
		if ((dirtyFlags & 0x2042L) != 0) {
			if((dirtyFlags & 0x2042L) != 0) {
				if(isVeryHigh) {
						dirtyFlags |= 0x2000000L;
				}
				else {
						dirtyFlags |= 0x1000000L;
				}
			}
		}
		if ((dirtyFlags & 0x2082L) != 0) {
			if((dirtyFlags & 0x2080L) != 0) {
				if(isHigh) {
						dirtyFlags |= 0x800000000L;
				}
				else {
						dirtyFlags |= 0x400000000L;
				}
			}
			if((dirtyFlags & 0x2082L) != 0) {
				if(isHigh) {
						dirtyFlags |= 0x800000000000000L;
				}
				else {
						dirtyFlags |= 0x400000000000000L;
				}
			}
			// Uses mask 0x2080 without the color bit, because the text color is white or
			// text_second_primary and does not involve the bound color.
			if ((dirtyFlags & 0x2080L) != 0) {
				if (isHigh) {
					isHighValueTextColor = getRoot().getResources().getColor(R.color.white);
				}
				else {
					isHighValueTextColor = getRoot().getResources().getColor(R.color.text_second_primary);
				}
			}
		}
		// Null hides the bolus row; the value is still passed on to setFloatValue below.
		if ((dirtyFlags & 0x2100L) != 0) {
			boolean bolusValueNotNull = (bolusValue) != (null);
			if((dirtyFlags & 0x2100L) != 0) {
				if(bolusValueNotNull) {
						dirtyFlags |= 0x20000000000000L;
				}
				else {
						dirtyFlags |= 0x10000000000000L;
				}
			}
			bolusValueVisibility = bolusValueNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
		}
		if ((dirtyFlags & 0x2402L) != 0) {
			if((dirtyFlags & 0x2402L) != 0) {
				if(isVeryLow) {
						dirtyFlags |= 0x80000000000L;
				}
				else {
						dirtyFlags |= 0x40000000000L;
				}
			}
		}
		// Guava's Strings.isNullOrEmpty treats both null and "" as empty, so either one gives
		// GONE.
		if ((dirtyFlags & 0x3000L) != 0) {
			boolean ancetoneNotEmpty = !com.google.common.base.Strings.isNullOrEmpty(ancetone);
			if((dirtyFlags & 0x3000L) != 0) {
				if(ancetoneNotEmpty) {
						dirtyFlags |= 0x2000000000000000L;
				}
				else {
						dirtyFlags |= 0x1000000000000000L;
				}
			}
			ancetoneVisibility = ancetoneNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
		}
		// Falls back to grey rather than grey_light, unlike the isLow and isHigh colors.
		if ((dirtyFlags & 0x2042L) != 0) {
			if (isVeryHigh) {
				isVeryHighColor = color;
			}
			else {
				isVeryHighColor = getRoot().getResources().getColor(R.color.grey);
			}
		}
		// With isOk true the text takes the bound color; otherwise it takes text_second_primary.
		// The color bit is in this mask, so the text is refreshed when the color changes.
		if ((dirtyFlags & 0x200aL) != 0) {
			if (isOk) {
				isOkValueTextColor = color;
			}
			else {
				isOkValueTextColor = getRoot().getResources().getColor(R.color.text_second_primary);
			}
		}
		// Same grey fallback as isVeryHigh, used for the boundView6 background and the boundView7
		// circle.
		if ((dirtyFlags & 0x2402L) != 0) {
			if (isVeryLow) {
				isVeryLowColor = color;
			}
			else {
				isVeryLowColor = getRoot().getResources().getColor(R.color.grey);
			}
		}
		// grey_light is the fallback for the boundView17 background when isLow is false.
		if ((dirtyFlags & 0x2006L) != 0) {
			if (isLow) {
				isLowColor = color;
			}
			else {
				isLowColor = getRoot().getResources().getColor(R.color.grey_light);
			}
		}
		// grey_light is the fallback for the boundView18 background when isHigh is false.
		if ((dirtyFlags & 0x2082L) != 0) {
			if (isHigh) {
				isHighColor = color;
			}
			else {
				isHighColor = getRoot().getResources().getColor(R.color.grey_light);
			}
		}
		
		// Runs only when the icon changed or on a full pass.
		if ((dirtyFlags & 0x2200L) != 0) {
			com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setImageKey(this.boundView1, icon);
		}
		// All twenty-six TriangleViews share the bound color, so a color change repaints them all
		// together.
		if ((dirtyFlags & 0x2002L) != 0) {
			this.boundView10.setTriangleColor(color);
			this.boundView12.setTriangleColor(color);
			this.boundView13.setTriangleColor(color);
			this.boundView15.setTriangleColor(color);
			this.boundView16.setTriangleColor(color);
			this.boundView24.setTriangleColor(color);
			this.boundView25.setTriangleColor(color);
			this.boundView27.setTriangleColor(color);
			this.boundView28.setTriangleColor(color);
			this.boundView30.setTriangleColor(color);
			this.boundView31.setTriangleColor(color);
			this.boundView33.setTriangleColor(color);
			this.boundView34.setTriangleColor(color);
			this.boundView36.setTriangleColor(color);
			this.boundView37.setTriangleColor(color);
			this.boundView39.setTriangleColor(color);
			this.boundView40.setTriangleColor(color);
			this.boundView42.setTriangleColor(color);
			this.boundView43.setTriangleColor(color);
			this.boundView47.setTriangleColor(color);
			this.boundView48.setTriangleColor(color);
			this.boundView50.setTriangleColor(color);
			this.boundView51.setTriangleColor(color);
			this.boundView53.setTriangleColor(color);
			this.boundView54.setTriangleColor(color);
			this.boundView9.setTriangleColor(color);
		}
		// Directions depend on no variable, so they are set only on a full pass. Within each pair
		// of neighboring triangles one points up and the other down.
		if ((dirtyFlags & 0x2000L) != 0) {
			this.boundView10.setIsUp(true);
			this.boundView12.setIsUp(false);
			this.boundView13.setIsUp(true);
			this.boundView15.setIsUp(false);
			this.boundView16.setIsUp(true);
			this.boundView24.setIsUp(false);
			this.boundView25.setIsUp(true);
			this.boundView27.setIsUp(false);
			this.boundView28.setIsUp(true);
			this.boundView30.setIsUp(false);
			this.boundView31.setIsUp(true);
			this.boundView33.setIsUp(false);
			this.boundView34.setIsUp(true);
			this.boundView36.setIsUp(false);
			this.boundView37.setIsUp(true);
			this.boundView39.setIsUp(false);
			this.boundView40.setIsUp(true);
			this.boundView42.setIsUp(false);
			this.boundView43.setIsUp(true);
			this.boundView47.setIsUp(false);
			this.boundView48.setIsUp(true);
			this.boundView50.setIsUp(false);
			this.boundView51.setIsUp(true);
			this.boundView53.setIsUp(false);
			this.boundView54.setIsUp(true);
			this.boundView9.setIsUp(false);
			// The ok circle is always white; the color variable never reaches it.
			this.ok.setCircularColor(getRoot().getResources().getColor(R.color.white));
		}
		// Every level container is rewritten on each level change, so a view left visible by the
		// previous level is hidden again.
		if ((dirtyFlags & 0x2010L) != 0) {
			this.boundView11.setVisibility(levelVeryLowVisibility);
			this.boundView14.setVisibility(levelVeryLowMoreVisibility);
			this.boundView23.setVisibility(levelOkVisibility);
			this.boundView26.setVisibility(levelLowLessVisibility);
			this.boundView29.setVisibility(levelLowVisibility);
			this.boundView32.setVisibility(levelLowMoreVisibility);
			this.boundView35.setVisibility(levelHighLessVisibility);
			this.boundView38.setVisibility(levelHighVisibility);
			this.boundView41.setVisibility(levelHighMoreVisibility);
			this.boundView46.setVisibility(levelVeryHighLessVisibility);
			this.boundView49.setVisibility(levelVeryHighVisibility);
			this.boundView52.setVisibility(levelVeryHighMoreVisibility);
			this.boundView8.setVisibility(levelVeryLowLessVisibility);
		}
		if ((dirtyFlags & 0x2006L) != 0) {
			// The int color is wrapped in a drawable because setBackground takes a Drawable.
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView17, android.databinding.adapters.Converters.convertColorToDrawable(isLowColor));
		}
		if ((dirtyFlags & 0x2082L) != 0) {
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView18, android.databinding.adapters.Converters.convertColorToDrawable(isHighColor));
		}
		// A null title is passed to setText as it is.
		if ((dirtyFlags & 0x2800L) != 0) {
			this.boundView2.setText(titleHeader);
		}
		if ((dirtyFlags & 0x200aL) != 0) {
			this.boundView20.setTextColor(isOkValueTextColor);
		}
		if ((dirtyFlags & 0x2004L) != 0) {
			this.boundView21.setTextColor(isLowValueTextColor);
		}
		if ((dirtyFlags & 0x2080L) != 0) {
			this.boundView22.setTextColor(isHighValueTextColor);
		}
		// boundView3 and boundView5 share one visibility, so the two glycemia views appear and
		// disappear together.
		if ((dirtyFlags & 0x2001L) != 0) {
			this.boundView3.setVisibility(glycemiaValueVisibility);
			com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setFloatValue(this.boundView4, glycemiaValue);
			this.boundView5.setVisibility(glycemiaValueVisibility);
		}
		// The bar background and the circle get the same color, so the very-high marker changes as
		// one piece.
		if ((dirtyFlags & 0x2042L) != 0) {
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView44, android.databinding.adapters.Converters.convertColorToDrawable(isVeryHighColor));
			this.boundView45.setCircularColor(isVeryHighColor);
		}
		if ((dirtyFlags & 0x2100L) != 0) {
			this.boundView55.setVisibility(bolusValueVisibility);
			com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setFloatValue(this.boundView56, bolusValue);
		}
		if ((dirtyFlags & 0x2020L) != 0) {
			this.boundView57.setVisibility(glucidesValueVisibility);
			com.lanrevo.homecare.diabetcare.ui.common.DataBindingUtils.setFloatValue(this.boundView58, glucidesValue);
		}
		// The text is set even when the container is hidden, so an empty string still clears the
		// previous text.
		if ((dirtyFlags & 0x3000L) != 0) {
			this.boundView59.setVisibility(ancetoneVisibility);
			this.boundView60.setText(ancetone);
		}
		// The very-low counterpart of the boundView44 and boundView45 block above, driven by
		// isVeryLow.
		if ((dirtyFlags & 0x2402L) != 0) {
			android.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView6, android.databinding.adapters.Converters.convertColorToDrawable(isVeryLowColor));
			this.boundView7.setCircularColor(isVeryLowColor);
		}
	}
	/**
	 * Uses the default binding component.
	 */
	public static HomeDayMealTimeItemDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Goes through DataBindingUtil, which inflates the layout into the given parent and returns
	 * the binding created for it.
	 */
	public static HomeDayMealTimeItemDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		return (HomeDayMealTimeItemDataBinding)android.databinding.DataBindingUtil.<HomeDayMealTimeItemDataBinding>inflate(inflater, com.lanrevo.homecare.diabetcare.R.layout.item_home_day_meal_time, root, attachToRoot, bindingComponent);
	}
	/**
	 * Uses the default binding component and no parent.
	 */
	public static HomeDayMealTimeItemDataBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates with a null parent and no attach, then goes through bind, so the root tag is
	 * checked.
	 */
	public static HomeDayMealTimeItemDataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(com.lanrevo.homecare.diabetcare.R.layout.item_home_day_meal_time, null, false), bindingComponent);
	}
	/**
	 * Binds an already inflated view with the default component.
	 */
	public static HomeDayMealTimeItemDataBinding bind(android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Requires the root view's tag to equal the layout tag string. Any other tag, including null,
	 * throws RuntimeException before any slot is read.
	 */
	public static HomeDayMealTimeItemDataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
		if (!"layout/item_home_day_meal_time_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new HomeDayMealTimeItemDataBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): glycemiaValue
		flag 1 (0x2L): color
		flag 2 (0x4L): isLow
		flag 3 (0x8L): isOk
		flag 4 (0x10L): level
		flag 5 (0x20L): glucidesValue
		flag 6 (0x40L): isVeryHigh
		flag 7 (0x80L): isHigh
		flag 8 (0x100L): bolusValue
		flag 9 (0x200L): icon
		flag 10 (0x400L): isVeryLow
		flag 11 (0x800L): titleHeader
		flag 12 (0x1000L): ancetone
		flag 13 (0x2000L): null
	flag mapping end*/
}
