/*
 * Describes one grid column: the name that locates its data, the header text, and the display and
 * behaviour options that WebGridTag writes out as constructor arguments. Align and type are enums
 * whose toString gives the text and the number emitted into the script.
 */
package velvinor.web.components.webgrid;

public class WebGridTitleItem {
	/**
	 * Name and display name have no setters, so they are fixed once constructed.
	 */
	public WebGridTitleItem(String name, String displayName){
		this.name = name;
		this.displayName = displayName;
	}
	
	/** title column's width **/
	private int width = 0;
	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	
	/** title column's name **/
	private String name = null;
	public String getName() {
		return name;
	}
	
	/** title column's displayName **/
	private String displayName = null;
	public String getDisplayName() {
		return displayName;
	}
	
	/**
	 * Each constant's toString is its lowercase word, which the tag quotes, so CENTER becomes
	 * "center".
	 */
	public enum ALIGN{
		LEFT("left"), 
		CENTER("center"), 
		RIGHT("right");
		String name;
		private ALIGN(String name){
			this.name = name;
		}
		@Override
		public String toString() {
			return name;
		}
	}
	/** title column's align **/
	private ALIGN align = ALIGN.LEFT;
	public ALIGN getAlign() {
		return align;
	}
	public void setAlign(ALIGN align) {
		this.align = align;
	}
	
	/** title column's isFix **/
	private boolean isFix = false;
	public boolean getIsFix() {
		return isFix;
	}
	public void setIsFix(boolean isFix) {
		this.isFix = isFix;
	}
	
	/** column type constants **/
	public static int TYPE_LABEL = 0;
	public static int TYPE_CHECK = 1;
	public static int TYPE_RADIO = 2;
	public static int TYPE_TEXT = 3;
	public static int TYPE_REFERENCE = 4;
	public static int TYPE_SERIAL = 7;
	public static int TYPE_DEFINE = 6;
	public static int TYPE_HIDDEN = 5;
	
	/**
	 * The numbers are not in declaration order, so SERIAL's ordinal is 5 while its emitted number
	 * is 7. The tag relies on toString, not on ordinal.
	 */
	public enum TYPE{
		LABEL(0), 
		CHECK(1), 
		RADIO(2), 
		TEXT(3), 
		REFERENCE(4), 
		SERIAL(7), 
		DEFINE(6), 
		HIDDEN(5);
		
		/**
		 * Holds the numeric code that toString returns as text.
		 */
		int name = 0;
		private TYPE(int name){
			this.name = name;
		}
		@Override
		public String toString() {
			return String.valueOf(name);
		}
	}
	/** title column's type **/
	private TYPE type = TYPE.LABEL;
	/**
	 * The type defaults to LABEL, which the tag writes as 0.
	 */
	public void setType(TYPE type){
		this.type = type;
	}
	public TYPE getType(){
		return type;
	}
	
	/** title column's control name **/
	private String controlName = null;
	public void setControlName(String controlName) {
		this.controlName = controlName;
	}
	public String getControlName() {
		return controlName;
	}
	
	/** title column's javascript check string **/
	private String jsCheck = null;
	public void setJsCheck(String jsCheck) {
		this.jsCheck = jsCheck;
	}
	public String getJsCheck() {
		return jsCheck;
	}
	
	/** title column's reference string **/
	private String reference = null;
	public void setReference(String reference) {
		this.reference = reference;
	}
	public String getReference() {
		return reference;
	}
	
	/** title column's click function **/
	private String click = null;
	public void setClick(String click) {
		this.click = click;
	}
	public String getClick() {
		return click;
	}
	
	/** title column's double click function **/
	private String dbclick = null;
	public void setDbclick(String dbclick) {
		this.dbclick = dbclick;
	}
	public String getDbclick() {
		return dbclick;
	}
	
	/** title column's isCopy **/
	private boolean isCopy = false;
	public void setIsCopy(boolean isCopy) {
		this.isCopy = isCopy;
	}
	public boolean getIsCopy() {
		return isCopy;
	}
	
	/** title column's onChange  **/
	private String onChange = null;
	public void setOnChange(String onChange) {
		this.onChange = onChange;
	}
	public String getOnChange() {
		return onChange;
	}
	
	/** title column's isReadonly **/
	private boolean readonly = false;
	/**
	 * The tag writes this value unquoted, as true or false.
	 */
	public boolean getReadonly() {
		return readonly;
	}
	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}
	
	/** format pattern for the column's data **/
	private String dataFormat = null;
	/**
	 * When non-null, the tag passes this pattern to DataFormat when rendering each cell of the
	 * column. Null uses the default formatting.
	 */
	public String getDataFormat() {
		return dataFormat;
	}
	public void setDataFormat(String dataFormat) {
		this.dataFormat = dataFormat;
	}
	/**
	 * This is the last constructor argument the tag writes. Left null, it is emitted as the bare
	 * literal null.
	 */
	private String titleAction;
	public String getTitleAction() {
		return titleAction;
	}
	public void setTitleAction(String titleAaction) {
		this.titleAction = titleAaction;
	}
}
