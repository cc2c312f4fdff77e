package app.push.contracts

interface PushPolicy
