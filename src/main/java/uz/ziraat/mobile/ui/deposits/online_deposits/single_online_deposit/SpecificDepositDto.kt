package uz.ziraat.mobile.ui.deposits.online_deposits.single_online_deposit

import uz.ziraat.mobile.ui.deposits.model.DepositDTO

/** The single online deposit the screen shows and acts on. */
typealias SpecificDepositDto = DepositDTO
