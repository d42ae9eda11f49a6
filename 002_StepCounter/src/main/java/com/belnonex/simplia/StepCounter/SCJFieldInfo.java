/*
 * Pairs a type name with an SCJModifierObj, both set once by the constructor and read directly
 * through package-private fields.
 */
package com.belnonex.simplia.StepCounter;

class SCJFieldInfo {
	//////// íËêîïîï™ ////////
	public static final String COPYRIGHT		= "ALL Rights Reserved, Copyright (c) EXAMPLE CORPORATION 2001";
	public static final String VERSION			= "50.10.0.0";

	//////// ïœêîïîï™ ////////
	String            _type;
	
	SCJModifierObj    _mod;
	
	//////// ÉRÉìÉXÉgÉâÉNÉ^ ////////
	/**	
     *	<br>à¯êîÇÃindexÇÃFieldInfoÉIÉuÉWÉFÉNÉgÇê∂ê¨Ç∑ÇÈ
	 *<br>
	 **@param		typeName......óvëfÇÃÉCÉìÉfÉbÉNÉXÇ≈ç\ê¨Ç≥ÇÍÇƒÇ¢ÇÈÉNÉâÉXñº
	 *@param		mod..............modifierobjìÆìIÉIÉuÉWÉFÉNÉg
     *@see		    	èÓïÒÇÇ‹Ç∆ÇﬂÇÈÉIÉuÉWÉFÉN
	 **	
     */
	SCJFieldInfo( String typeName, SCJModifierObj mod ){
		// Both references are stored as given, without null checks.
		_type = typeName;
		_mod = mod;
	}
}
