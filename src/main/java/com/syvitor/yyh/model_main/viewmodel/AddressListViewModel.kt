/*
 * Address list screen state, reusing AddressViewModel unchanged.
 */
package com.syvitor.yyh.model_main.viewmodel

class AddressListViewModel: AddressViewModel()
