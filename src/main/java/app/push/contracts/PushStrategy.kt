package app.push.contracts

interface PushStrategy
