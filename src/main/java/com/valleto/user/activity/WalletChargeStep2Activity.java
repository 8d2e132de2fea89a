package com.valleto.user.activity;

/**
 * 充值或提现，第二步: as WalletChargeHasCardActivity, for a user with no default card, who types
 * the card's number in or picks a card from the list.
 */
public class WalletChargeStep2Activity extends WalletChargeHasCardActivity {
}
