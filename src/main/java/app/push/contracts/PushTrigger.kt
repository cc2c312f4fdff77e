package app.push.contracts

interface PushTrigger
